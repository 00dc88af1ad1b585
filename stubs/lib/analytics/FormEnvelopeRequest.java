// Stand-in for a form envelope request (renamed; its class is not in the source), only the members this project calls.
package analytics;
public class FormEnvelopeRequest { public FormEnvelopeRequest(String amka, boolean hasCategory, int changedFields) {} }
