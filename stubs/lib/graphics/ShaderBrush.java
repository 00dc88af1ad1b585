// Stand-in for Compose ShaderBrush (renamed), only the members this project calls.
package graphics;
public abstract class ShaderBrush { public android.graphics.Shader getShader() { return null; } }
