/*
 * Formats a possibly null money amount as display text, falling back to the fixed zero-euro string
 * when the amount is null or formatting returns null.
 */
package io.quabevan.zoov.model.trip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoneyAmountKt {
    @NotNull
    public static final String prettyPrint(@Nullable MoneyAmount moneyAmount) {
        String prettyPrint = "0,00 €";
        if (moneyAmount != null) {
            String it = MoneyAmount.Companion.prettyPrint(moneyAmount.getAmount(), moneyAmount.getCurrency());
            if (it != null) {
                prettyPrint = it;
            }
        }
        return prettyPrint;
    }
}
