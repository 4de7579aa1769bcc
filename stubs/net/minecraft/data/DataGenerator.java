// Stand-in for net.minecraft.data.DataGenerator (Minecraft 1.19.2).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path m_123916_() {
        return outputFolder;
    }

    public void m_236039_(boolean run, DataProvider provider) {
        if (run) {
            providers.add(provider);
        }
    }

    public void m_123917_() throws IOException {
        for (DataProvider provider : providers) {
            // Writes directly, unlike Minecraft, whose run skips unchanged files through a cache.
            provider.m_213708_(CachedOutput.f_236016_);
        }
    }
}
