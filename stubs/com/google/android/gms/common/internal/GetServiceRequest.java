// Stand-in for Play services' GetServiceRequest: built by app.parcel2.TypedParcelCreator type 10, written by its writeServiceRequest.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class GetServiceRequest extends parcelio.SafeParcel {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new app.parcel2.TypedParcelCreator(10);
    public static final Scope[] o_2 = new Scope[0];
    public static final Feature[] p = new Feature[0];
    public final int a_3;
    public final int b;
    public final int c;
    public final String d;
    public final IBinder e;
    public final Scope[] f;
    public final Bundle g;
    public final Account h;
    public final Feature[] i;
    public final Feature[] j;
    public final boolean k;
    public final int l;
    public final boolean m;
    public final String n;

    public GetServiceRequest(int a_3, int b, int c, String d, IBinder e, Scope[] f, Bundle g, Account h, Feature[] i, Feature[] j, boolean k, int l, boolean m, String n) {
        this.a_3 = a_3;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        app.parcel2.TypedParcelCreator.writeServiceRequest(this, parcel, flags);
    }
}
