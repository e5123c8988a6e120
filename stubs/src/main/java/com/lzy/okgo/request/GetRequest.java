// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: only the members the app calls.
package com.lzy.okgo.request;

/** An HTTP GET of one URL; OkDownload runs it. */
public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
