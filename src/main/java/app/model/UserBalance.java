/*
 * Pairs a balance string with an app string, refusing either when null at construction, with
 * equality, hashing and a text form over both fields. The fields are public and not final, so code
 * can reassign them later, even to null, and equals and hashCode both handle that case.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserBalance{
    public String balance;
    public String app;

    public UserBalance(String balance, String app) {
        if (balance == null) {
            Intrinsics.checkNotNullParameter(balance, "balance");
            throw null;
        }
        if (app == null) {
            Intrinsics.checkNotNullParameter(app, "app");
            throw null;
        }
        this.balance = balance;
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserBalance) {
                UserBalance userBalance = (UserBalance)other;
                if (Intrinsics.areEqual(this.balance, userBalance.balance) && Intrinsics.areEqual(this.app, userBalance.app)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String balance = this.balance;
        int appHash = 0;
        int balanceHash = balance != null ? balance.hashCode() : 0;
        String app = this.app;
        if (app != null) {
            appHash = app.hashCode();
        }
        // For example, a balance hash of 3 and an app hash of 4 give 3 * 31 + 4 = 97; a null field
        // contributes 0.
        return balanceHash * 31 + appHash;
    }

    @Override
    public String toString() {
        // Printed with the prefix "each_user(", not the class name.
        StringBuilder stringBuilder = new StringBuilder("each_user(balance=");
        stringBuilder.append(this.balance);
        stringBuilder.append(", app=");
        stringBuilder.append(this.app);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
