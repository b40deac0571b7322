// Stand-in for GPUImage (an OpenGL ES renderer; no GL runs here): mixes each colour with its sepia
// tone by the intensity, 0 leaving it as it is and 1 giving the full tone.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSepiaFilter extends GPUImageFilter {
    private float intensity;

    public GPUImageSepiaFilter(float intensity) {
        this.intensity = intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    protected void filterColor(float[] rgb) {
        float r = rgb[0];
        float g = rgb[1];
        float b = rgb[2];
        float[] sepia = {
                0.393f * r + 0.769f * g + 0.189f * b,
                0.349f * r + 0.686f * g + 0.168f * b,
                0.272f * r + 0.534f * g + 0.131f * b};
        for (int i = 0; i < 3; i++) {
            rgb[i] += (sepia[i] - rgb[i]) * intensity;
        }
    }
}
