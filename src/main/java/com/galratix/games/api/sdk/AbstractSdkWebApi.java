/*
 * Base of the SDK web API calls. A Request names its HTTP method, URL and headers, and a POST its
 * JSON body; execute runs the call on the given executor and hands back a Future of the reply,
 * a new instance of the reply class given to the constructor.
 */
package com.galratix.games.api.sdk;

import com.galratix.games.http.DmmGamesHttp;
import com.galratix.games.http.Method;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AbstractSdkWebApi {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public abstract static class Request<T extends DmmGamesHttp.Response> {
        private final Class<T> responseClass;

        protected Request(Class<T> responseClass) {
            this.responseClass = responseClass;
        }

        protected abstract Map<String, String> getHeaders();

        protected abstract Method getHttpMethod();

        protected abstract String getUrl();

        /**
         * The JSON text a POST sends; a request without a body leaves it null.
         */
        protected String getJsonBody() {
            return null;
        }

        public Future<T> execute(ExecutorService executor) {
            return executor.submit(() -> {
                Method method = getHttpMethod();
                RequestBody body = (method == Method.POST) ? RequestBody.create(getJsonBody(), JSON) : null;
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .url(getUrl())
                        .headers(Headers.of(getHeaders()))
                        .method(method.name(), body)
                        .build();
                return DmmGamesHttp.execute(request, responseClass.getDeclaredConstructor().newInstance());
            });
        }
    }
}
