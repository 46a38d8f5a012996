// Stand-in for Play services' MethodInvocation: the value app.parcel2.TypedParcelCreator builds for type 4.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public class MethodInvocation extends parcelio.SafeParcel {
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new app.parcel2.TypedParcelCreator(4);
    public final int a;
    public final int b;
    public final int c;
    public final long d;
    public final long e;
    public final String f;
    public final String g;
    public final int h;
    public final int i;

    public MethodInvocation(int a, int b, int c, long d, long e, String f, String g, int h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
