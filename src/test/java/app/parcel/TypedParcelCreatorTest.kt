/*
 * Tests TypedParcelCreator and its app.parcel2 counterpart, which choose what to build from a
 * parcel by an integer type code. Each input is built with ParcelWriter as one object: obj writes
 * the object header, lets the caller append fields, finishes the object and rewinds. The tests
 * check that fields land in the right members and that absent fields keep their starting values.
 * They also check that newArray matches the built class, that a written service request reads back
 * unchanged, and that malformed parcels raise the reader's parse exception.
 */
package app.parcel

import android.accounts.Account
import android.app.Application
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.zzk
import com.google.android.gms.internal.location.zze
import com.google.android.gms.location.LocationResult
import com.google.android.gms.measurement.internal.zzpy
import com.google.firebase.b
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parcelio.ParcelWriter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypedParcelCreatorTest {
    private fun obj(fields: Parcel.() -> Unit = {}): Parcel = Parcel.obtain().apply {
        val start = ParcelWriter.beginObject(this, 20293)
        fields()
        ParcelWriter.finishObject(this, start)
        // Without rewinding, createFromParcel would start after the last written byte.
        setDataPosition(0)
    }

    /**
     * Writes a field header for id with a 4-byte size, then the int itself.
     */
    private fun Parcel.int(id: Int, value: Int) {
        ParcelWriter.writeHeader(this, id, 4)
        writeInt(value)
    }

    /**
     * read uses the app.parcel creator and read2 the app.parcel2 one; with no parcel given, both
     * read an empty object.
     */
    private fun read(type: Int, parcel: Parcel = obj()) = TypedParcelCreator(type).createFromParcel(parcel)
    private fun read2(type: Int, parcel: Parcel = obj()) = app.parcel2.TypedParcelCreator(type).createFromParcel(parcel)
    /**
     * Reads a public field by name through reflection, so one helper serves every built class.
     */
    private fun Any.field(name: String): Any? = javaClass.getField(name).get(this)

    @Test
    fun readsFlatNestedListAndArrayFields() {
        // id 1 in the long form, an unknown id 99 skipped, a typed list of Feature at id 8
        val z = read(13, obj {
            // Header with id 1 in the low half and the long-form mark in the high half; the next
            // int, 4, is the field's size and 7 its value.
            writeInt(0xFFFF0000.toInt() or 1)
            writeInt(4)
            writeInt(7)
            ParcelWriter.writeString(this, 3, "a")
            ParcelWriter.writeString(this, 99, "skipped")
            ParcelWriter.writeString(this, 4, "b")
            ParcelWriter.writeString(this, 6, null)
            ParcelWriter.writeParcelableArray(this, 8, arrayOf(Feature("f", 2, 3L)), 0)
        }) as zze
        // The unknown id 99 is skipped, so "skipped" ends up in no field.
        assertEquals(listOf(7, "a", "b", null, null), listOf(z.a, z.b, z.c, z.d, z.f))
        z.e.single().let { assertEquals(listOf("f", 2, 3L), listOf(it.a, it.b, it.c)) }
        // a ConnectionResult nested in a Status, read through its CREATOR
        val s = read(7, obj {
            int(1, 5)
            ParcelWriter.writeString(this, 2, "msg")
            ParcelWriter.writeParcelable(this, 3, null, 0)
            ParcelWriter.writeParcelable(this, 4, ConnectionResult(1, "m", null, 2), 0)
        }) as Status
        assertEquals(listOf(5, "msg", null), listOf(s.statusCode, s.statusMessage, s.pendingIntent))
        s.connectionResult.let { assertEquals(listOf(1, "m", null, 2), listOf(it.a, it.b, it.c, it.d)) }
        // a bundle and a typed array of Feature
        val k = read2(8, obj {
            ParcelWriter.writeBundle(1, Bundle().apply { putString("k", "v") }, this)
            ParcelWriter.writeParcelableArray(this, 2, arrayOf(Feature("g", 1, 9L), Feature("h", 2, 8L)), 0)
            int(3, 4)
        }) as zzk
        assertEquals(listOf("v", listOf("g", "h"), 4, null), listOf(k.a_3.getString("k"), k.b.map { it.a }, k.c, k.d))
        // A RemoteMessage parcel written by that class's own writeToParcel, so type 26 is shown to
        // read that class's format.
        val message = Parcel.obtain()
        RemoteMessage(Bundle().apply { putString("title", "t") }).writeToParcel(message, 0)
        message.setDataPosition(0)
        assertEquals(mapOf("title" to "t"), (read(26, message) as RemoteMessage).data)
    }

    @Test
    fun boxedFieldsAndStartingValues() {
        // Zero-size headers for ids 4, 5 and 8 leave the boxed fields d, e and h null rather than
        // zero.
        val nulls = read(25, obj { listOf(4, 5, 8).forEach { ParcelWriter.writeHeader(this, it, 0) } }) as zzpy
        assertEquals(listOf(null, null, null), listOf(nulls.d, nulls.e, nulls.h))
        val set = read(25, obj {
            ParcelWriter.writeHeader(this, 4, 8)
            writeLong(6L)
            ParcelWriter.writeHeader(this, 5, 4)
            writeFloat(1.5f)
            ParcelWriter.writeHeader(this, 8, 8)
            writeDouble(2.5)
        }) as zzpy
        assertEquals(listOf<Any?>(6L, 1.5f, 2.5), listOf(set.d, set.e, set.h))
        // For type 21, a zero-size header at id 21 leaves q null, while the int 2 at that id reads
        // as true.
        assertEquals(null, read(21, obj { ParcelWriter.writeHeader(this, 21, 0) }).field("q"))
        assertEquals(true, read(21, obj { int(21, 2) }).field("q"))
        // what an absent field leaves
        listOf(
            read(9).field("g") to Long.MAX_VALUE, read(10).field("a") to 1, read(11).field("i") to -1,
            read(12).field("c") to "", read(28).field("c") to -1L,
            read(21).field("h") to true, read(21).field("n") to true, read(21).field("j") to Int.MIN_VALUE.toLong(),
            read(21).field("z") to 100, read(21).field("u") to "", read(21).field("ae") to "", read(21).field("a") to null,
            read2(4).field("i") to -1, read2(11).field("a") to Long.MAX_VALUE,
            read2(12).let { listOf(it.field("a"), it.field("b"), it.field("c")) } to listOf<Any>(1000, 1, 1),
            read2(13).let { listOf(it.field("a"), it.field("b"), it.field("c"), it.field("e"), it.field("g"), it.field("j")) }
                to listOf<Any>(102, 3600000L, 600000L, Long.MAX_VALUE, Int.MAX_VALUE, -1L),
            read2(18).let { listOf(it.field("a"), it.field("b"), it.field("c"), it.field("d")) } to listOf<Any>(1, 1, -1L, -1L),
            read2(19).let { listOf(it.field("a"), it.field("c"), it.field("d")) } to listOf<Any>(Long.MAX_VALUE, 102, Long.MAX_VALUE),
        ).forEach { (actual, expected) -> assertEquals(expected, actual) }
        // Type 13 from app.parcel2 builds a non-null n even when no field is written.
        assertNotNull(read2(13).field("n"))
        // An absent field in type 14 holds the shared LocationResult.b instance, checked by
        // identity.
        assertSame(LocationResult.b, read2(14).field("a"))
        (read2(10) as GetServiceRequest).let {
            // With no fields written, GetServiceRequest's arrays are its static instances, checked
            // by identity, and its bundle has no keys.
            assertSame(GetServiceRequest.o_2, it.f)
            assertSame(GetServiceRequest.p, it.i)
            assertSame(GetServiceRequest.p, it.j)
            assertEquals(0, it.g.size())
        }
    }

    @Test
    fun newArrayMatchesTheBuiltClassForEveryType() {
        // Every type code in each range, including -1, is checked: the component type of
        // newArray(1) must be the class that createFromParcel built from an empty object.
        for (t in -1..29) TypedParcelCreator(t).let { assertEquals(it.createFromParcel(obj()).javaClass, it.newArray(1).javaClass.componentType) }
        for (t in -1..20) app.parcel2.TypedParcelCreator(t).let { assertEquals(it.createFromParcel(obj()).javaClass, it.newArray(1).javaClass.componentType) }
    }

    @Test
    fun writeServiceRequestReadsBackTheSameRequest() {
        // Every field is set, so each one's round trip through writeServiceRequest and read2 type
        // 10 is checked.
        val request = GetServiceRequest(1, 2, 3, "pkg", null, arrayOf(Scope(4, "email")), Bundle().apply { putString("k", "v") },
            Account("me", "type"), arrayOf(Feature("f", 5, 6L)), arrayOf(), true, 13, false, "attr")
        val parcel = Parcel.obtain()
        app.parcel2.TypedParcelCreator.writeServiceRequest(request, parcel, 0)
        parcel.setDataPosition(0)
        val r = read2(10, parcel) as GetServiceRequest
        // The Account is compared with the original's h, and the empty feature array must read
        // back with size 0.
        assertEquals(
            listOf(1, 2, 3, "pkg", null, 4, "email", "v", request.h, "f", 5, 6L, 0, true, 13, false, "attr"),
            listOf(r.a_3, r.b, r.c, r.d, r.e, r.f.single().a, r.f.single().b, r.g.getString("k"), r.h,
                r.i.single().a, r.i.single().b, r.i.single().c, r.j.size, r.k, r.l, r.m, r.n),
        )
    }

    @Test
    fun badParcelsFailWithTheReadersException() {
        // Starts with a plain field header instead of the object header that obj writes.
        val badHeader = Parcel.obtain().apply { writeInt(4 shl 16 or 1); writeInt(0); setDataPosition(0) }
        // Field 1 claims 400 bytes, more than the parcel holds.
        val pastTheEnd = obj { ParcelWriter.writeHeader(this, 1, 400) }
        // An object header with obj's id but a declared size of 4, followed by an 8-byte int field
        // that runs past it.
        val pastTheObject = Parcel.obtain().apply { writeInt(4 shl 16 or 20293); int(1, 5); setDataPosition(0) }
        // Field 1 is given 8 bytes holding a long, a size the test expects type 27 to reject.
        val wrongSize = obj { ParcelWriter.writeHeader(this, 1, 8); writeLong(5L) }
        for (parcel in listOf(badHeader, pastTheEnd, pastTheObject, wrongSize)) {
            assertThrows(b.ParseException::class.java) { read(27, parcel) }
        }
    }
}
