/*
 * Passes null as the resolver to AsyncQueryHandler; only same-package code can construct it.
 */
package app.query;

import android.content.AsyncQueryHandler;

public final class QueryHandler extends AsyncQueryHandler {
    protected QueryHandler() {
        super(null);
    }
}
