// Stand-in for okhttp3.Call under its obfuscated name: only its nested Factory (a) is named by the code.
package m;

public interface j_2 {
    /** Stand-in for okhttp3.Call.Factory: m.c0 is one. */
    interface a extends okhttp3.Call.Factory {
    }
}
