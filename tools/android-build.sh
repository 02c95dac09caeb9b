#!/usr/bin/env bash
# Build steps Maven has no plugin for: R classes and resources.ap_ from aapt, the aars' classes
# joined into one jar, Robolectric's test_config.properties, and the nativesecure JNI library.
# Usage: android-build.sh <target dir> <java home> <server url>
set -euo pipefail
target=$1 javahome=$2 server=$3
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
for a in "$aars"/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d" && unzip -qo "$a" -d "$d" && touch "$d"; fi
done
framework=/usr/share/android-framework-res/framework-res.apk

# aapt v1 knows no <id name="x"/> in values (lifecycle, savedstate).
sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$aars"/*/res/values/values.xml 2>/dev/null || true

res=() pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

jar=$target/aar-classes.jar
if [ ! -f "$jar" ] || [ -n "$(find "$aars" -maxdepth 1 -name '*.aar' -newer "$jar" | head -1)" ]; then
  tmp=$target/aar-classes
  rm -rf "$tmp" && mkdir -p "$tmp"
  for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$tmp"; done
  (cd "$tmp" && "$javahome/bin/jar" cf "$jar" .)
fi

conf=$target/test-classes/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.melvalia.video.tiki.moj.snack
PROPS

# The getters hand back Base64 (URL-safe, no padding), as their callers decode it.
url=$(printf %s "$server" | base64 -w0 | tr '+/' '-_' | tr -d '=')
mkdir -p "$target/native"
gcc -shared -fPIC -O2 -I"$javahome/include" -I"$javahome/include/linux" -DBASE_URL="\"$url\"" \
  -o "$target/native/libnativesecure.so" "$root/src/main/c/nativesecure.c"
