package errors;

/** Stand-in for Google Play services' "not available" provider-install exception (not served here). */
public class ProviderMissingException extends Exception {
}
