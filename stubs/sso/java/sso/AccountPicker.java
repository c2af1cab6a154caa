/*
 * Stand-in for the single-sign-on library of the server maker's files app. On a device that app
 * lets the user pick one of its server accounts and hands the news reader the server URL, the user
 * and an app token. That app can't be had here, so this picker answers with the account that the
 * system properties sso.url, sso.user and sso.token name, or with the library's "not installed"
 * error while sso.url is not set (as on a device without the files app).
 */
package sso;

public final class AccountPicker {

    /** An account picked in the files app. */
    public static final class Account {
        public final String url;
        public final String user;
        public final String token;

        Account(String url, String user, String token) {
            this.url = url;
            this.user = user;
            this.token = token;
        }
    }

    /** The files app that holds the accounts is not installed. */
    public static final class NotInstalledException extends Exception {
        NotInstalledException() {
            super("The files app is not installed");
        }
    }

    private AccountPicker() {
    }

    public static Account pickAccount() throws NotInstalledException {
        String url = System.getProperty("sso.url");
        if (url == null) {
            throw new NotInstalledException();
        }
        return new Account(url, System.getProperty("sso.user", ""), System.getProperty("sso.token", ""));
    }
}
