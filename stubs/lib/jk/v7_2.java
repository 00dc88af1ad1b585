// Stand-in for a Stripe enum (obfuscated name), only the members this project calls.
package jk;
public enum v7_2 { Automatic }
