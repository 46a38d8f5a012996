// Stand-in for Play services' zzq: the value app.parcel.TypedParcelCreator builds for type 21.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import java.util.List;

/**
 * Writing this value to a parcel throws UnsupportedOperationException from SafeParcel in this
 * stub, while the Play services class writes its fields.
 */
public class zzq extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzq> CREATOR = new app.parcel.TypedParcelCreator(21);
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;
    public final boolean h;
    public final boolean i;
    public final long j;
    public final String k;
    public final long l;
    public final int m;
    public final boolean n;
    public final boolean o;
    public final String p;
    public final Boolean q;
    public final long r;
    public final List<String> s;
    public final String t;
    public final String u;
    public final String v;
    public final String w;
    public final boolean x;
    public final long y;
    public final int z;
    public final String aa;
    public final int ab;
    public final long ac;
    public final String ad;
    public final String ae;
    public final long af;
    public final int ag;

    public zzq(String a, String b, String c, String d, long e, long f, String g, boolean h, boolean i, long j, String k, long l, int m, boolean n, boolean o, String p, Boolean q, long r, List<String> s, String t, String u, String v, String w, boolean x, long y, int z, String aa, int ab, long ac, String ad, String ae, long af, int ag) {
        this.a = a;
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
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.aa = aa;
        this.ab = ab;
        this.ac = ac;
        this.ad = ad;
        this.ae = ae;
        this.af = af;
        this.ag = ag;
    }
}
