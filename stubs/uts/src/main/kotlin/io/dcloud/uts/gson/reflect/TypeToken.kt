// Part of the stand-in for the uni-app x host: a captured generic type for typed JSON parsing.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass it with a type argument (`object : TypeToken<UTSArray<X>>() {}`) to keep that type at runtime. */
open class TypeToken<T> protected constructor() {
    /** The captured type argument. */
    val type: Type = run {
        val sup = javaClass.genericSuperclass
        if (sup is ParameterizedType) sup.actualTypeArguments[0] else Any::class.java
    }

    override fun toString(): String = type.typeName
}
