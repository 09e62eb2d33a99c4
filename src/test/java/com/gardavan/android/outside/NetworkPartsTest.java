/*
 * Exercises the home page repository and the network client's cookie jar against a stub backend,
 * which is started before each test. The repository's callback appends delivered pages and error
 * messages to two lists, so the tests assert on what arrived. A getData call should hand over the
 * bundled page at once. Once the backend call finishes, it should store the backend's answer in
 * shared preferences under "home_page_data". A failing route should leave only the bundled page
 * and one error. The cookie tests check that saved cookies come back for a later request to the
 * same host, and that a stored piece without name=value form is dropped.
 */
package com.gardavan.android.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.CookieManager;

import com.gardavan.android.TestSupport;
import com.gardavan.android.model.newmodel.HomePage;
import com.gardavan.android.network.RetrofitClient;
import com.gardavan.android.network.newnetwork.HomePageApiRepository;
import com.gardavan.android.util.SharedPref;
import com.gardavan.android.util.WebViewCookieHandler;
import com.gardavan.stub.StubBackend;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<HomePage> pages = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    /**
     * One repository per test instance. Its callback feeds pages and errors, which stay empty
     * until getData runs.
     */
    private final HomePageApiRepository repository = new HomePageApiRepository(new HomePageApiRepository.Callback() {
        @Override
        public void onSuccess(HomePage data) {
            pages.add(data);
        }

        @Override
        public void onError(String message) {
            errors.add(message);
        }
    }, context);

    @Before
    public void setUp() {
        StubBackend.start();
    }

    @Test
    public void homePageCallbackGetsBundledPageAndBackendAnswerIsCached() {
        // The first page is read right after getData returns, with no wait, so the bundled page
        // must already be delivered by then. The backend's differing answer only shows up in the
        // cache afterwards.
        repository.getData(context);
        assertEquals("Gifts by occasion", pages.get(0).getData().get(0).getTitle());
        TestSupport.waitFor(() -> SharedPref.getInstance().haveKey("home_page_data"));
        HomePage cached = new Gson().fromJson(SharedPref.getInstance().getStringValue("home_page_data"), HomePage.class);
        assertEquals("Trending now", cached.getData().get(0).getTitle());
        assertEquals(5, cached.getData().get(0).getList().size());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void failedHomePageCallReportsErrorAndCachesNothing() {
        // A route that throws stands in for a backend failure. The repository should report its
        // generic message and leave the cache key unset.
        StubBackend.route("GET", "homepage", req -> {
            throw new IllegalStateException("down");
        });
        repository.getData(context);
        TestSupport.waitFor(() -> !errors.isEmpty());
        assertEquals("Something Went Wrong!!", errors.get(0));
        assertEquals(1, pages.size());
        assertFalse(SharedPref.getInstance().haveKey("home_page_data"));
    }

    @Test
    public void clientCookieJarGivesResponseCookiesBackOnLaterCalls() {
        // Reaches the jar through the OkHttp client behind the Retrofit instance, so the test
        // checks the same jar that real calls use.
        CookieJar jar = ((OkHttpClient) RetrofitClient.getClient(context).callFactory()).cookieJar();
        assertTrue(jar instanceof WebViewCookieHandler);
        HttpUrl session = HttpUrl.get("http://127.0.0.1:8089/session");
        jar.saveFromResponse(session, Arrays.asList(Cookie.parse(session, "visitor=V1; Path=/"), Cookie.parse(session, "cart=C2; Path=/")));
        List<String> sent = new ArrayList<>();
        // Collects name=value pairs in the order the jar returns them. Both cookies saved for
        // /session are expected back for /homepage on the same host.
        for (Cookie cookie : jar.loadForRequest(HttpUrl.get("http://127.0.0.1:8089/homepage"))) sent.add(cookie.name() + "=" + cookie.value());
        assertEquals(Arrays.asList("visitor=V1", "cart=C2"), sent);
    }

    @Test
    public void cookieJarSkipsAStoredPieceWithoutNameAndValue() {
        // Writes straight into the WebView cookie store. "consent" has no '=' and so no name/value
        // pair.
        CookieManager.getInstance().setCookie("http://127.0.0.1:8089/", "visitor=V1");
        CookieManager.getInstance().setCookie("http://127.0.0.1:8089/", "consent");
        List<String> sent = new ArrayList<>();
        for (Cookie cookie : new WebViewCookieHandler().loadForRequest(HttpUrl.get("http://127.0.0.1:8089/homepage"))) sent.add(cookie.name() + "=" + cookie.value());
        assertEquals(Arrays.asList("visitor=V1"), sent);
    }
}
