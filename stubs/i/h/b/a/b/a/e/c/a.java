// Stand-in for play-services-auth GoogleSignInOptionsExtensionParcelable under its obfuscated name: an options extension (its type); the code only carries them over.
package i.h.b.a.b.a.e.c;

public class a {
    private final int type;

    public a(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
