/*
 * Wraps a dotted numeric version string and orders versions part by part as integers, counting
 * missing trailing parts as zero, so "1.2" equals "1.2.0". equals delegates to compareTo, and
 * hashCode drops trailing zero parts, so equal versions hash alike.
 */
package com.brivirel.appmessages.utils;

public class Version implements Comparable<Version> {

	private String version;

	public final String get() {
		return this.version;
	}

	public Version(String version) {
		if(version == null)
			throw new IllegalArgumentException("Version can not be null");
		// Only digits separated by single dots pass; empty strings, stray dots and signs are
		// rejected.
		if(!version.matches("[0-9]+(\\.[0-9]+)*"))
			throw new IllegalArgumentException("Invalid version format");
		this.version = version;
	}

	@Override public int compareTo(Version that) {
		if(that == null)
			return 1;
		String[] thisParts = this.get().split("\\.");
		String[] thatParts = that.get().split("\\.");
		int length = Math.max(thisParts.length, thatParts.length);
		for(int i = 0; i < length; i++) {
			int thisPart = i < thisParts.length ?
					Integer.parseInt(thisParts[i]) : 0;
			int thatPart = i < thatParts.length ?
					Integer.parseInt(thatParts[i]) : 0;
			if(thisPart < thatPart)
				return -1;
			if(thisPart > thatPart)
				return 1;
		}
		return 0;
	}

	@Override public boolean equals(Object that) {
		if(this == that)
			return true;
		if(that == null)
			return false;
		if(this.getClass() != that.getClass())
			return false;
		return this.compareTo((Version) that) == 0;
	}

	@Override public int hashCode() {
		String[] parts = this.get().split("\\.");
		int end = parts.length;
		// Trailing zeros are dropped so "1.2" and "1.2.0" both hash 31 × (31 × 1 + 1) + 2 = 994.
		while(end > 0 && Integer.parseInt(parts[end - 1]) == 0)
			end--;
		int hash = 1;
		for(int i = 0; i < end; i++)
			hash = 31 * hash + Integer.parseInt(parts[i]);
		return hash;
	}
}
