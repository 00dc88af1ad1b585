/*
 * Names seven encoding modes, a padding mode first, then six data modes.
 */
package datamatrix;

public enum EncodeMode {

	PAD_ENCODE,
	ASCII_ENCODE,
	C40_ENCODE,
	TEXT_ENCODE,
	ANSIX12_ENCODE,
	EDIFACT_ENCODE,
	BASE256_ENCODE;
}
