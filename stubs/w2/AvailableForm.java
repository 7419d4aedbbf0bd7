// Stand-in for the consent SDK's available form (not served): set by an update while consent is required.
package w2;

public final class AvailableForm {
}
