// Stand-in for activity-compose's ActivityResultRegistryOwner (renamed), only the members this project calls.
package activityresult;
public interface ActivityResultOwner {}
