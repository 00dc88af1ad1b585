// Stand-in for a Stripe image disk-cache factory (renamed library internal), only the members this project calls.
package image;
public class DiskCacheFactory { public DiskCacheFactory(Object a, android.content.Context b, long c) {} }
