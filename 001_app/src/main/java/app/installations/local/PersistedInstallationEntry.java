/*
 * Immutable value holding one installation's stored state: id, registration status, two tokens,
 * expiry, creation time and error text. equals and hashCode cover all seven fields, tolerate null
 * in the four strings and compare the longs by value. toBuilder copies the fields into a new d4_2
 * so a changed copy can be built without altering this object.
 */
package app.installations.local;

import j.d4_2;

public final class PersistedInstallationEntry {
    public static final int DEFAULT_VALUE;
    public final String firebaseInstallationId;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    static {
        DEFAULT_VALUE = 0;
        d4_2 builder = new d4_2(10);
        builder.f = 0L;
        builder.j(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.h();
    }

    public PersistedInstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    public final d4_2 toBuilder() {
        d4_2 builder = new d4_2();
        // Field mapping into the builder: a is the id, b the status, c and d the auth and refresh
        // tokens, e the expiry, f the creation time and g the error.
        builder.a = firebaseInstallationId;
        builder.b = registrationStatus;
        builder.c = authToken;
        builder.d = refreshToken;
        builder.e = expiresInSecs;
        builder.f = tokenCreationEpochInSecs;
        builder.g = fisError;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        String authTokenValue;
        String refreshTokenValue;
        String fisErrorValue;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedInstallationEntry)) {
            return false;
        }
        PersistedInstallationEntry persistedInstallationEntry = (PersistedInstallationEntry) obj;
        String installationId = this.firebaseInstallationId;
        // Each string compares equal when both sides are null or when equals holds.
        // registrationStatus is dereferenced directly, here and in hashCode, so it has to be
        // non-null.
        if (installationId != null ? installationId.equals(persistedInstallationEntry.firebaseInstallationId) : persistedInstallationEntry.firebaseInstallationId == null) {
            if (this.registrationStatus.equals(persistedInstallationEntry.registrationStatus) && ((authTokenValue = this.authToken) != null ? authTokenValue.equals(persistedInstallationEntry.authToken) : persistedInstallationEntry.authToken == null) && ((refreshTokenValue = this.refreshToken) != null ? refreshTokenValue.equals(persistedInstallationEntry.refreshToken) : persistedInstallationEntry.refreshToken == null) && this.expiresInSecs == persistedInstallationEntry.expiresInSecs && this.tokenCreationEpochInSecs == persistedInstallationEntry.tokenCreationEpochInSecs && ((fisErrorValue = this.fisError) != null ? fisErrorValue.equals(persistedInstallationEntry.fisError) : persistedInstallationEntry.fisError == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String installationId = this.firebaseInstallationId;
        // A null string contributes 0, which matches equals treating two nulls as equal.
        int idHash = installationId == null ? 0 : installationId.hashCode();
        int statusHash = this.registrationStatus.hashCode();
        String authTokenValue = this.authToken;
        int authTokenHash = authTokenValue == null ? 0 : authTokenValue.hashCode();
        String refreshTokenValue = this.refreshToken;
        int refreshTokenHash = refreshTokenValue == null ? 0 : refreshTokenValue.hashCode();
        long expiresIn = this.expiresInSecs;
        long createdAt = this.tokenCreationEpochInSecs;
        // Fold in field order: start with idHash ^ 1000003, then for each next field multiply by
        // 1000003 and XOR that field's hash. Int overflow simply wraps. Each long is reduced to
        // (int)(v ^ (v >>> 32)); for example, expiresInSecs 0x100000002 becomes 1 ^ 2 = 3.
        int partial = ((((int) (expiresIn ^ (expiresIn >>> 32))) ^ (((authTokenHash ^ ((((idHash ^ 1000003) * 1000003) ^ statusHash) * 1000003)) * 1000003) ^ refreshTokenHash)) * 1000003) ^ ((int) (createdAt ^ (createdAt >>> 32)));
        String error = this.fisError;
        // fisError is folded in last, so equal entries always give equal hashes.
        return (error != null ? error.hashCode() : 0) ^ (partial * 1000003);
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order; null fields print as "null".
        return "PersistedInstallationEntry{firebaseInstallationId=" + this.firebaseInstallationId + ", registrationStatus=" + this.registrationStatus + ", authToken=" + this.authToken + ", refreshToken=" + this.refreshToken + ", expiresInSecs=" + this.expiresInSecs + ", tokenCreationEpochInSecs=" + this.tokenCreationEpochInSecs + ", fisError=" + this.fisError + "}";
    }
}
