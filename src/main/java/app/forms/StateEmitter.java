/*
 * Collector that pushes each received value into one of two FormState flows, chosen by index.
 * Index 0 merges an incoming AccountCredential with the one already stored in state.credentials
 * and emits the result. Any other index forwards a Boolean unchanged to state.flagFlow.
 */
package app.forms;

import to.x_2;

import up.f_2;

import zk.i3;

public final class StateEmitter implements f_2 {
    public final FormState state;
    public final int index;

    public StateEmitter(FormState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, xo.e_2 continuation) {
        x_2 unit = x_2.a;
        FormState state = this.state;
        switch (this.index) {
            case 0:
                // Either side may be null; a field falls back to the other side, and stays null if
                // both are missing.
                AccountCredential it = (AccountCredential) value;
                AccountCredential accountCredentials = (AccountCredential) state.credentials.getValue();
                // Stored values win for id, label and flag; the incoming value wins for details.
                String id;
                if (accountCredentials == null || (id = accountCredentials.id) == null) {
                    id = it != null ? it.id : null;
                }
                i3 details;
                if (it == null || (details = it.details) == null) {
                    details = accountCredentials != null ? accountCredentials.details : null;
                }
                String label;
                if (accountCredentials == null || (label = accountCredentials.label) == null) {
                    label = it != null ? it.label : null;
                }
                Boolean flag = null;
                Boolean storedFlag;
                if (accountCredentials != null && (storedFlag = accountCredentials.flag) != null) {
                    flag = storedFlag;
                } else if (it != null) {
                    flag = it.flag;
                }
                // Example: stored (id "a", details null, label null, flag true) and incoming (id
                // "b", details D, label "L", flag false) give ("a", D, "L", true).
                AccountCredential update = new AccountCredential(id, details, label, flag);
                // The result of emit is not returned; the method returns unit whatever emit gives
                // back.
                state.credentials.emit(update, continuation);
                return unit;
            default:
                Boolean bool = (Boolean) value;
                state.flagFlow.emit(bool, continuation);
                return unit;
        }
    }
}
