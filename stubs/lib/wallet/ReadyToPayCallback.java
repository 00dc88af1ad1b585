// Stand-in for the GMS wallet isReadyToPay callback binder (renamed library internal), only the members this project calls.
package wallet;
public class ReadyToPayCallback extends android.os.Binder { public tasks.CompletionSource completionSource; public ReadyToPayCallback(tasks.CompletionSource a, int b) { completionSource = a; } }
