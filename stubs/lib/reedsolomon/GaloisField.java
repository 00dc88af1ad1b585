// Stand-in for ZXing's GenericGF (renamed); the same field as app.scan.field.GaloisField.
package reedsolomon;
public class GaloisField extends app.scan.field.GaloisField {}
