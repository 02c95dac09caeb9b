/*
 * A ParcelBase subclass built with a null base argument, whose CREATOR is a ParcelCreatorFactory
 * constructed with 5.
 */
package app.parcel;

import android.os.Parcelable;

import model.ParcelBase;

import creator.ParcelCreatorFactory;

public final class ParcelHolder extends ParcelBase {

    public static final Parcelable.Creator<ParcelHolder> CREATOR = new ParcelCreatorFactory(5);

    protected ParcelHolder() {
        super(null);
    }
}
