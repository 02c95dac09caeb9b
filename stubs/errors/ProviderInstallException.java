package errors;

/** Stand-in for Google Play services' "repairable" provider-install exception (not served here). */
public class ProviderInstallException extends Exception {
}
