/*
 * Keeps a HolderSource and creates one DataSource, given this holder, on the first getHelper call,
 * then returns that same instance afterwards.
 */
package app.holder;

import data.DataSource;

public final class LazyHolder {
    public final HolderSource source;
    public DataSource helper;

    public LazyHolder(HolderSource source) {
        this.source = source;
    }

    public final DataSource getHelper() {
        if (helper == null) {
            helper = new DataSource(this);
        }
        return helper;
    }

}
