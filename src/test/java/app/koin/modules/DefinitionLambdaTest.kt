/*
 * Exercises DefinitionLambda by pairing each integer selector with sample arguments and expected
 * results; each lambda is built from a selector and called with one argument. The first test
 * covers selectors that return plain values. The second covers those that build serializers or
 * descriptors. The last checks that a wrongly typed argument fails with ClassCastException.
 */
package app.koin.modules

import androidx.savedstate.serialization.serializers.SparseArraySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DefinitionLambdaTest {
    /**
     * A serializable class, so selectors 6 and 7 can find its generated serializer and selector 0
     * shows a nested class's binary name.
     */
    @Serializable
    class Ser

    private fun call(selector: Int, arg: Any?) = DefinitionLambda(selector)(arg)

    @Test
    fun plainSelectorsGiveTheirResults() {
        val same = Any()
        // Builds a Map.Entry from a key and a value, the argument selector 10 expects.
        val entry = { k: String, v: Any -> mapOf(k to v).entries.first() }
        listOf(
            Triple(0, String::class, "java.lang.String"),
            Triple(0, Ser::class, "app.koin.modules.DefinitionLambdaTest\$Ser"),
            Triple(2, same, same),
            Triple(2, null, null),
            Triple(3, null, true),
            Triple(3, 0, false),
            Triple(5, 7L, 7L),
            Triple(5, null, 0L),
            Triple(8, "x", Unit),
            Triple(8, null, Unit),
            Triple(10, entry("a\"b", JsonPrimitive(1)), "\"a\\\"b\":1"),
            Triple(10, entry("o", JsonObject(mapOf("x" to JsonPrimitive("y")))), "\"o\":{\"x\":\"y\"}"),
        ).forEach { (s, arg, want) -> assertEquals("selector $s($arg)", want, call(s, arg)) }
        assertEquals(listOf(1, 2), (call(1, sequenceOf(1, 2)) as Iterator<*>).asSequence().toList())
        assertTrue((call(1, emptySequence<Int>()) as Iterator<*>).hasNext().not())
    }

    @Test
    fun serializerSelectors() {
        listOf(String.serializer(), Int.serializer()).forEach { el ->
            val s = call(4, listOf(el, Long.serializer())) as SparseArraySerializer<*>
            // The surrogate's "values" list holds elements of the first serializer.
            assertSame(el.descriptor, s.descriptor.getElementDescriptor(1).getElementDescriptor(0))
        }
        // Selector 6 looks up a class's serializer: built-in for String, generated for Ser,
        // polymorphic for an interface, and null for Any.
        assertSame(String.serializer(), call(6, String::class))
        assertEquals(Ser.serializer().descriptor, (call(6, Ser::class) as KSerializer<*>).descriptor)
        assertEquals(Runnable::class, (call(6, Runnable::class) as PolymorphicSerializer<*>).baseClass)
        assertNull(call(6, Any::class))
        listOf(String::class to "kotlin.String", Ser::class to Ser.serializer().descriptor.serialName,
            Runnable::class to "kotlinx.serialization.Polymorphic<Runnable>").forEach { (k, name) ->
            val d = (call(7, k) as KSerializer<*>).descriptor
            // Selector 7 gives the nullable form, so the serial name carries a trailing question
            // mark that is stripped before comparing.
            assertTrue(d.isNullable)
            assertEquals(name, d.serialName.removeSuffix("?"))
        }
        assertNull(call(7, Any::class))
        // Selector 9 receives the descriptor builder and adds one element per JSON element kind,
        // in the order listed below.
        val d = buildClassSerialDescriptor("x") { call(9, this) }
        val names = listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray")
        assertEquals(names, d.elementNames.toList())
        names.forEachIndexed { i, n ->
            assertEquals("kotlinx.serialization.json.$n", d.getElementDescriptor(i).serialName)
        }
    }

    @Test
    fun wrongArgumentTypeThrowsClassCastException() {
        // Each pair sends a selector an argument it cannot cast, such as a String where a class or
        // a list of serializers is expected.
        listOf(0 to "s", 1 to 1, 4 to listOf("s"), 5 to 1, 6 to "s", 7 to 1, 9 to 1, 10 to "s").forEach { (s, arg) ->
            assertThrows("selector $s", ClassCastException::class.java) { call(s, arg) }
        }
    }
}
