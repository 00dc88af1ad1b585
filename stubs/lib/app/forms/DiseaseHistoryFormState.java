// Stand-in for a form screen state holder (renamed; its class is not in the source), only the members this project calls.
package app.forms;
public class DiseaseHistoryFormState {
    public p0.b1_2<Boolean> errorState; public p0.b1_2<zk.SelectedItem> playerDropDownChoice; public Repo preferencesRepository; public Callbacks callbacks;
    public static class Repo { public kotlin.coroutines.CoroutineContext scopeContext; public void performFormEnvelopeAuthorizedFormData(analytics.FormEnvelopeRequest r) {} }
    public static class Callbacks { public kotlin.jvm.functions.Function1<ResultEnvelope, Object> router; }
}
