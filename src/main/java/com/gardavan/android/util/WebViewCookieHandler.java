/*
 * Connects OkHttp's cookie handling to the WebView CookieManager so that both use one cookie
 * store. loadForRequest reads the stored cookie string for a URL, splits it on semicolons and
 * parses each piece into an OkHttp Cookie. saveFromResponse writes each response cookie back under
 * the URL and flushes. flush and clearCookies hand persistence and removal straight to the
 * manager.
 */
package com.gardavan.android.util;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebViewCookieHandler implements CookieJar {
    /**
     * CookieManager is a process-wide singleton, so cookies set here are seen by WebViews in the
     * same app.
     */
    private CookieManager webCookieManager = CookieManager.getInstance();

    public WebViewCookieHandler() {


    }

    public void flush() {
        this.webCookieManager.flush();
    }

    public void clearCookies() {
        // Passing a null callback means removal completion is not reported; flush then persists
        // the emptied store.
        webCookieManager.removeAllCookies(null);
        webCookieManager.flush();
    }

    public String getCookies(String url, String paramKey) {
        // Get cookies for current website
        String cookies = webCookieManager.getCookie(url);
        List<String> values = new ArrayList<>();

        if (cookies != null) {
            values = Arrays.asList(Pattern.compile(";").split(cookies));
        }

        return "";
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        String urlString = url.toString();
        //Get cookie from url
        String cookiesString = webCookieManager.getCookie(urlString);
        List<Cookie> mCookies = new ArrayList<>();

        //Change cookiesString to List<okhttp3.Cookie>
        if (cookiesString != null) {
            // For example, "a=1; b=2" splits into "a=1" and " b=2". Each piece is parsed against
            // the request URL, which supplies the default domain and path.
            List<String> cookies = Arrays.asList(Pattern.compile(";").split(cookiesString));
            for (String cookie : cookies) {
                // Cookie.parse returns null for a piece without a name-value pair; that piece is
                // skipped.
                Cookie parsed = Cookie.parse(url, cookie);
                if (parsed != null) {
                    mCookies.add(parsed);
                }
            }
            return mCookies;
        }

        //Return list of Cookies
        return new ArrayList<>();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String urlString = url.toString();

        //Get cookie list and set it to webCookieManager
        for (Cookie cookie : cookies) {
            // Cookie.toString gives a Set-Cookie style string carrying attributes such as domain
            // and path.
            webCookieManager.setCookie(urlString, cookie.toString());
        }

        // Flushes after every response so that the saved cookies are written to persistent
        // storage.
        webCookieManager.flush();
    }
}
