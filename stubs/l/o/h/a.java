// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name: only COROUTINE_SUSPENDED is read.
package l.o.h;

public enum a {
    COROUTINE_SUSPENDED
}
