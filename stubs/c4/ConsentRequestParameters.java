// Stand-in for the consent SDK's request parameters (not served): under-age tag, app id, debug settings.
package c4;

public final class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;
    public String admobAppId;
    public Object debugSettings;
}
