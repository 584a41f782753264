/*
 * Seeds offers and their owners in Firestore, opens the app as a signed-in user, and checks which
 * offers the Home list shows. Every offer id ends with a per-test suffix, and shownOffers filters
 * the adapter's current list by that suffix, so offers left by other tests never count. The single
 * test weighs the owner's balance against the offer tag, and also covers the status flag, the
 * viewer's own offers and offers the viewer has already installed.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import app.model.HomeApp;
import app.promotion.adapter.PromoteAdapter;
import app.viewmodel.HomeViewModel;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import org.junit.Test;

/** J10 browse the offers on Home, through B1's query and thresholds. */
public class HomeFragmentTest extends ShellTest {
    /**
     * Eight characters of a random UUID, appended to every app id this test writes.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /** An offer in Apps, as the add-app screen writes it. */
    private String offer(String name, String owner, String tag, boolean status) {
        // The id ends with run, which is what shownOffers filters on.
        String appid = "com.example." + name + run;
        seed("Apps/" + appid, "appid", appid, "userid", owner, "username", "Owner", "app title", name,
                "app icon", "https://img.example/i.png", "description", "About " + name, "headerImage",
                "https://img.example/h.png", "tag", tag, "review keyword", "", "keyword", "", "star", "5",
                "status", status);
        return appid;
    }

    private String owner(String balance) {
        String id = "owner" + UUID.randomUUID().toString().substring(0, 8);
        seed("Users/" + id, "id", id, "name", "Owner", "balance", balance, "app count", "1", "email", id + "@example.com");
        return id;
    }

    /** The offers shown on the Home list that belong to this test. */
    private Set<String> shownOffers() {
        RecyclerView list = main.findViewById(R.id.promote_recycler);
        Set<String> shown = new TreeSet<>();
        // Before the list has an adapter nothing is shown yet, so an empty set is returned rather
        // than failing.
        if (list.getAdapter() == null) return shown;
        for (HomeApp app : ((PromoteAdapter) list.getAdapter()).getCurrentList()) {
            if (app.appid.endsWith(run)) shown.add(app.appname);
        }
        return shown;
    }

    @Test
    public void homeListsTheOffersOwnersCanPayFor() throws Exception {
        // The shared HomeViewModel lives as long as the process and loads once: start it afresh, as a new process does.
        java.lang.reflect.Field instance = HomeViewModel.class.getDeclaredField("instance");
        // The field is static, so set takes null as its target. setAccessible lets the test write
        // it whatever its access.
        instance.setAccessible(true);
        instance.set(null, null);

        String me = signInWithProfile("Hugo", "0", "0");
        String poor = owner("99");
        String middle = owner("100");
        String rich = owner("500");
        // Expected outcome by case: an install offer passes with an owner balance of 100 but not
        // 99, and a review offer passes at 500 but not at 100. The paused, own and
        // already-installed offers are left out even though their owner is rich.
        offer("installPaid", middle, "install", true);
        offer("installUnpaid", poor, "install", true);
        offer("reviewPaid", rich, "review", true);
        offer("reviewUnpaid", middle, "review", true);
        offer("paused", rich, "install", false);
        offer("mine", me, "install", true);
        String installed = offer("installed", rich, "install", true);
        // An entry under the viewer's Installed collection, keyed by the app id, marks that offer
        // as installed.
        seed("Users/" + me + "/Installed/" + installed, "appid", installed);

        openApp();
        idleUntil(() -> shownOffers().size() == 2);
        // idleUntil stops as soon as two offers appear. The extra idles give any offer that should
        // have been filtered time to arrive, so the exact-set check below would catch it.
        for (int i = 0; i < 20; i++) idle();
        assertEquals(new TreeSet<>(Set.of("installPaid", "reviewPaid")), shownOffers());
    }
}
