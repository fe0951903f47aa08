package app.util.collections

import java.util.Arrays

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

// Largest array size allowed before giving up with OutOfMemoryError.
private const val MAX_SIZE = Int.MAX_VALUE - 2

/**
 * Size comes from what the iterator actually returns, not from size, so the result fits even if
 * the collection shrinks or grows while it is copied.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val expectedSize = size
    if (expectedSize != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(expectedSize)
            var count = 0
            while (true) {
                result[count++] = iterator.next()
                if (count >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The collection grew while iterating: enlarge by half.
                    var newSize = (count * 3 + 1) ushr 1
                    if (newSize <= count) {
                        if (count >= MAX_SIZE) throw OutOfMemoryError()
                        newSize = MAX_SIZE
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ended before size was reached, so the array is trimmed to
                    // exactly count.
                    return Arrays.copyOf(result, count)
                }
            }
        }
    }
    // Returned for size 0 or an iterator with no elements; this one instance is shared by all
    // callers.
    return EMPTY_ARRAY
}

/**
 * Fills [array] with the elements of this collection, or a new array of the same component type
 * when it is too small. When the elements fit into [array], the slot after the last one is set to null.
 */
fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
    val expectedSize = size
    if (expectedSize != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (expectedSize <= array.size) array
            else java.lang.reflect.Array.newInstance(array.javaClass.componentType, expectedSize) as Array<Any?>
            var count = 0
            while (true) {
                result[count++] = iterator.next()
                if (count >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The collection grew while iterating: enlarge by half.
                    var newSize = (count * 3 + 1) ushr 1
                    if (newSize <= count) {
                        if (count >= MAX_SIZE) throw OutOfMemoryError()
                        newSize = MAX_SIZE
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The caller's array is reused only when it was big enough. The null after the
                    // last element marks where the copied elements end.
                    if (result === array) {
                        array[count] = null
                        return array
                    }
                    return Arrays.copyOf(result, count)
                }
            }
        }
    }
    // With no elements, the caller's array comes back with slot 0 nulled as the end marker.
    if (array.isNotEmpty()) array[0] = null
    return array
}
