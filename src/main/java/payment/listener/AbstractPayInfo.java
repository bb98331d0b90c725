/*
 * Host-app text for orders: subject and body go into the order's composite package-name tag; extra
 * defaults to empty.
 */
package payment.listener;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractPayInfo {

    @NotNull
    public abstract String getSubject();

    @NotNull
    public abstract String getBody();

    public abstract boolean isEnabled();

    @NotNull
    public String getExtra() {
        return "";
    }
}
