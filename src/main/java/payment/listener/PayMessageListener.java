/*
 * Receives an optional message string, or a cancel signal carrying nothing.
 */
package payment.listener;

import org.jetbrains.annotations.Nullable;

public interface PayMessageListener {

    void onMessage(@Nullable String message);

    void onCancel();
}
