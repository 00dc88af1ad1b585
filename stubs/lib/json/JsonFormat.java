// Stand-in for kotlinx-serialization's Json (renamed library internal), only the members this project calls.
package json;
public class JsonFormat { public Config config; public static class Config { public boolean caseInsensitiveEnums; } }
