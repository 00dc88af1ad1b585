// Stand-in for Stripe UI's StripeImageLoader (renamed library internal), only the members this project calls.
package media;
public class ImageLoader {}
