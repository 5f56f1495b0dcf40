package app.text

import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.datastore.preferences.protobuf.BinaryWriter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.play.core.internal.i
import java.lang.reflect.Type
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import com.google.protobuf.BinaryWriter as BinaryWriter2

/**
 * Several helpers append to a caller-supplied StringBuilder, so the caller sees the added text
 * after return.
 */
object StringUtils {
    fun newRef(o: Any?): Ref.ObjectRef<Any?> {
        i.q1(o)
        return Ref.ObjectRef()
    }

    fun writeLength(
        writer: BinaryWriter,
        start: Int,
        fieldNumber: Int,
        wireType: Int
    ) {
        val len = writer.T() - start
        // The length is written before the field number and wire type. Keep this order when
        // changing either writer variant.
        writer.d0(len)
        writer.c0(fieldNumber, wireType)
    }

    fun writeLengthProtobuf(
        writer: BinaryWriter2,
        start: Int,
        fieldNumber: Int,
        wireType: Int
    ) {
        val len = writer.T() - start
        writer.d0(len)
        writer.c0(fieldNumber, wireType)
    }

    fun appendWithChar(sb: StringBuilder, a: String, c: Char, b: String) {
        sb.append(a).append(c).append(b)
    }

    fun appendWithLong(sb: StringBuilder, a: String, l: Long, b: String) {
        sb.append(a).append(l).append(b)
    }

    fun appendAndLogWarn(sb: StringBuilder, a: String, b: String, tag: String) {
        sb.append(a).append(b)
        Log.w(tag, sb.toString())
    }

    fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a).append(b).append(c).append(d)
    }

    fun appendThreeAndLogWarn(sb: StringBuilder, a: String, b: String, c: String, tag: String) {
        sb.append(a).append(b).append(c)
        Log.w(tag, sb.toString())
    }

    fun newRemoteException(err: String, t: Throwable): RemoteException {
        MediaSessionCompat.P3(err, t)
        return RemoteException()
    }

    /**
     * A HashSet ignores duplicates, so the set may grow by fewer than four entries.
     */
    fun addAllToSet(set: HashSet<String>, a: String, b: String, c: String, d: String) {
        set.add(a)
        set.add(b)
        set.add(c)
        set.add(d)
    }

    fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
        val result = IObjectWrapper.Stub.A0(parcel.readStrongBinder())
        // The parcel is recycled here, so callers must not read from it after this returns.
        parcel.recycle()
        return result
    }

    fun buildIntString(initial: Int, prefix: String, num: Int): String {
        // initial is only the builder's capacity, not content. For example, (16, "id=", 7) gives
        // "id=7".
        return StringBuilder(initial).append(prefix).append(num).toString()
    }

    fun buildMixed(initial: Int, a: String, work: Int, at: String, size: Int): String {
        return StringBuilder(initial).append(a).append(work).append(at).append(size).toString()
    }

    fun appendViewDescription(view: RecyclerView, sb: StringBuilder): String {
        sb.append(view.A())
        return sb.toString()
    }

    /**
     * The simple name is appended twice. For example, class Foo with "<" and ">" gives "Foo<Foo>".
     */
    fun appendSimpleNames(cls: Class<*>, sb: StringBuilder, a: String, b: String): String {
        sb.append(cls.getSimpleName()).append(a)
        sb.append(cls.getSimpleName()).append(b)
        return sb.toString()
    }

    /**
     * The result is (a - b) * t + offset. For example, a=5, b=1, t=0.5, offset=2 gives 4.0.
     */
    fun lerp(a: Float, b: Float, t: Float, offset: Float): Float {
        return (a - b) * t + offset
    }

    fun sumInts(a: Int, b: Int, c: Int, d: Int): Int {
        return a + b + c + d
    }

    fun concatStringInt(head: String, tail: Int): String {
        return head + tail
    }

    fun concatStringIntString(head: String, mid: Int, tail: String): String {
        return head + mid + tail
    }

    fun concatMixed4(head: String, a: Int, b: String, c: Int): String {
        return head + a + b + c
    }

    fun concatLong(head: String, tail: Long): String {
        return head + tail
    }

    fun concatUri(head: String, tail: Uri): String {
        return head + tail
    }

    fun concatFragment(head: String, frag: Fragment, tail: String): String {
        return head + frag + tail
    }

    fun concatTwo(a: String, b: String): String {
        return a + b
    }

    fun concatThree(a: String, b: String, c: String): String {
        return a + b + c
    }

    fun concatType(head: String, type: Type): String {
        return head + type
    }

    fun appendIntString(sb: StringBuilder, num: Int, prefix: String): String {
        sb.append(num).append(prefix)
        return sb.toString()
    }

    fun scaleAndOffset(value: Int, a: Int, b: Int, offset: Int): Int {
        // Multiplication runs before integer division, which truncates toward zero. For example,
        // 7*3/2+1 = 11. The product can overflow Int first.
        return value * a / b + offset
    }

    fun appendTwoToString(sb: StringBuilder, a: String, b: String): String {
        sb.append(a).append(b)
        return sb.toString()
    }

    fun appendThreeToString(sb: StringBuilder, a: String, b: String, c: String): String {
        sb.append(a).append(b).append(c)
        return sb.toString()
    }

    fun appendFourToString(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
        sb.append(a).append(b).append(c).append(d)
        return sb.toString()
    }

    fun formatToString(
        locale: Locale,
        pattern: String,
        args: Array<Any?>,
        sb: StringBuilder
    ): String {
        // The given locale, not the default one, decides digit and separator formatting.
        sb.append(java.lang.String.format(locale, pattern, *args))
        return sb.toString()
    }

    fun appendPositionDescription(
        parser: XmlPullParser,
        sb: StringBuilder,
        suffix: String
    ): String {
        sb.append(parser.getPositionDescription()).append(suffix)
        return sb.toString()
    }

    fun newBuilderWith(prefix: String): StringBuilder {
        return StringBuilder().append(prefix)
    }

    fun newBuilderWithIntString(prefix: String, num: Int, tail: String): StringBuilder {
        return StringBuilder().append(prefix).append(num).append(tail)
    }

    fun newBuilderMixed(prefix: String, a: Int, mid: String, b: Int, tail: String): StringBuilder {
        return StringBuilder().append(prefix).append(a).append(mid).append(b).append(tail)
    }

    fun newBuilderTwo(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    fun newBuilderThree(a: String, b: String, c: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
    }

    fun hashMix(desc: String, base: Int, multiplier: Int): Int {
        // Int arithmetic wraps on overflow. For example, "a" (hashCode 97) with base 31 and
        // multiplier 31 gives 3968.
        return (desc.hashCode() + base) * multiplier
    }

    fun putAndCreateList(
        key: Int,
        map: HashMap<Int, ArrayList<String>>,
        existing: ArrayList<String>,
        newSize: Int,
        first: String
    ): ArrayList<String> {
        // Any list already under key is replaced by existing. The returned list is a different
        // list, holding only first.
        map.put(key, existing)
        val next = ArrayList<String>(newSize)
        next.add(first)
        return next
    }

    fun addPutCreateList(
        list: ArrayList<String>,
        item: String,
        key: Int,
        map: HashMap<Int, ArrayList<String>>,
        existing: ArrayList<String>,
        newSize: Int
    ): ArrayList<String> {
        // item goes into list, which need not be existing. The returned list is empty, and newSize
        // only sets its capacity.
        list.add(item)
        map.put(key, existing)
        return ArrayList<String>(newSize)
    }

}
