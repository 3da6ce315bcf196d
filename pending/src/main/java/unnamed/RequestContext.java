/*
 * Wraps a parsed request as a server call context. The request, content and trailer parts are read
 * through getValue on Logger holders. Each holder is built around a CallPartFactory that holds
 * this instance and the tag 0, 1 or 2. The constructor also copies the headers into a
 * ChainedLookup. It builds, once, the connection info that getAttributes returns, from both socket
 * addresses, the version, the URI, the Host header and the resolved method.
 */
package unnamed;

import java.net.InetSocketAddress;

public final class RequestContext extends ApplicationCallBase {

    public final ParsedRequest request;
    public final Logger lazyRequest;
    public final Awaitable settings;
    public final ChainedLookup headers;
    public final Logger lazyContent;
    public final Logger lazyTrailers;
    public final CioConnectionPoint attributes;

    /**
     * Rejects a null awaitable or request with a NullPointerException through getClass, before the
     * superclass constructor runs.
     */
    public RequestContext(ServerApplication application, InetSocketAddress localAddress, InetSocketAddress remoteAddress, Awaitable awaitable, ParsedRequest request) {
        awaitable.getClass();
        request.getClass();
        super(application);
        this.request = request;
        this.lazyRequest = new Logger(new CallPartFactory(this, (byte) 0));
        this.settings = awaitable;
        this.headers = new ChainedLookup(request.headers);
        this.lazyContent = new Logger(new CallPartFactory(this, (byte) 1));
        this.lazyTrailers = new Logger(new CallPartFactory(this, (byte) 2));
        String version = request.version.toString();
        String uri = request.uri.toString();
        HeaderValue hostHeader = request.headers.find("Host");
        // host stays null when the request has no Host header, and that null is passed on to the
        // connection info as it is.
        String host = hostHeader != null ? hostHeader.toString() : null;
        HttpMethod httpMethod = request.method;
        String name = httpMethod.a;
        name.getClass();
        // Compares the method's string with the string field a of each predefined HttpMethod
        // constant, in the order b, c, d, e, i, f, g, j, h, and keeps the first that is equal, so
        // matching requests share one instance.
        HttpMethod httpMethod2 = HttpMethod.b;
        if (!name.equals(httpMethod2.a)) {
            httpMethod2 = HttpMethod.c;
        if (!name.equals(httpMethod2.a)) {
            httpMethod2 = HttpMethod.d;
       if (!name.equals(httpMethod2.a)) {
            httpMethod2 = HttpMethod.e;
       if (!name.equals(httpMethod2.a)) {
            httpMethod2 = HttpMethod.i;
       if (!name.equals(httpMethod2.a)) {
            httpMethod2 = HttpMethod.f;
       if (!name.equals(httpMethod2.a)) {
            httpMethod2 = HttpMethod.g;
       if (!name.equals(httpMethod2.a)) {
            httpMethod2 = HttpMethod.j;
       if (!name.equals(httpMethod2.a)) {
            httpMethod2 = HttpMethod.h;
       if (!name.equals(httpMethod2.a)) {
            // A name that matches none of the constants, such as a custom method, gets a new
            // HttpMethod on every request.
            httpMethod2 = new HttpMethod(name);
       }}}}}}}}}
        this.attributes = new CioConnectionPoint(localAddress, remoteAddress, version, uri, host, httpMethod2);
    }

    @Override
    public final RequestCookies getRequest() {
        return (RequestCookies) this.lazyRequest.getValue();
    }

    @Override
    public final ConnectionInfo getAttributes() {
        return this.attributes;
    }

    @Override
    public final HttpClient getTrailers() {
        return (HttpClient) this.lazyTrailers.getValue();
    }

    @Override
    public final HttpClient getContent() {
        return (HttpClient) this.lazyContent.getValue();
    }
}
