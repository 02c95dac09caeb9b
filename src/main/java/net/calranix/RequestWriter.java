package net.calranix;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Collects what the writers add (query parameters, form fields, headers) and builds the OkHttp
 * request (the role of Retrofit's package-private RequestBuilder).
 */
public final class RequestWriter {
    private final String method;
    private final HttpUrl.Builder url;
    private final Headers.Builder headers = new Headers.Builder();
    private final FormBody.Builder form;

    /** A form-encoded writer sends its fields as the body. */
    public RequestWriter(String method, HttpUrl url, boolean formEncoded) {
        this.method = method;
        this.url = url.newBuilder();
        // form is null unless formEncoded, so addFormField may only be called on a form-encoded
        // writer.
        this.form = formEncoded ? new FormBody.Builder() : null;
    }

    public void addQueryParam(String name, String value, boolean encoded) {
        if (encoded) {
            // Encoded values are taken as already percent-encoded; the others are encoded by
            // OkHttp.
            url.addEncodedQueryParameter(name, value);
        } else {
            url.addQueryParameter(name, value);
        }
    }

    public void addFormField(String name, String value, boolean encoded) {
        if (encoded) {
            form.addEncoded(name, value);
        } else {
            form.add(name, value);
        }
    }

    public void addHeader(String name, String value) {
        headers.add(name, value);
    }

    public Request build() {
        return new Request.Builder()
                .url(url.build())
                .headers(headers.build())
                .method(method, form != null ? form.build() : null)
                .build();
    }
}
