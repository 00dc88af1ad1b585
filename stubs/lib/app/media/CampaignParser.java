// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package app.media;
public class CampaignParser { public Object app; public android.os.Bundle parseCampaign(android.net.Uri a, boolean b, boolean c) { return null; } }
