package cb;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that first-commit code names; declarations only. */
public interface b_2 {
}
