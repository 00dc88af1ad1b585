/*
 * Declares a three-way merge of state records and access to a current record.
 */
package snapshot;

public interface MutationPolicy {
    StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied);

    StateRecord getCurrentRecord();

    void setCurrentRecord(StateRecord record);
}
