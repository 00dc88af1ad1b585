/*
 * Three-part version compared by value; equal major, minor and patch give equal hashes.
 */
package app.model;

public final class Version {

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || Version.class != o.getClass()) return false;
		final Version other = (Version) o;
		if (this.major != other.major) return false;
		if (this.minor != other.minor) return false;
		return this.patch == other.patch;
	}

	@Override
	public int hashCode() {
		// For example, 1.2.3 hashes to (1*31+2)*31+3 = 1026.
		int hashCode = major;
		hashCode = 31 * hashCode + minor;
		hashCode = 31 * hashCode + patch;
		return hashCode;
	}

	/**
	 * The fields are mutable, so changing one alters the hash of a stored key.
	 */
	public int major;
	public int minor;
	public int patch;
}
