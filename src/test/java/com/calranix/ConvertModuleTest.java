/*
 * Runs ConvertModule.convert against a fake project built inside a JUnit temporary folder and
 * checks the folder tree it produces under out. The first test covers files copied per mold,
 * mold-specific extra files, shared files placed in base, and a second run going to a numbered
 * folder. The second test checks that package folders missing from the source are skipped.
 */
package com.calranix;

import cn.hutool.core.io.FileUtil;

import com.config.ConvertConfig;
import com.config.ConvertConfigReader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConvertModuleTest {
    /**
     * Used both to create the source stubs and to check the copies, so both sides cover the same
     * six package folders.
     */
    static final String[] PACKAGES = {"controller", "form", "mapper", "model", "service", "vo"};

    @TempDir
    File dir;

    /**
     * Each file's content is its own relative path, so every stub is non-empty and distinct.
     */
    void write(String path) {
        FileUtil.writeUtf8String(path, new File(dir, path));
    }

    /**
     * After reading the XML, four paths are pointed inside the temporary folder, so convert never
     * touches the real project.
     */
    ConvertConfig config() {
        ConvertConfig config = ConvertConfigReader.read(dir + "/module-info/moduleConfig.xml");
        config.setTargetPath(dir + "/out");
        config.setSrcModuleInfoPath(dir + "/module-info");
        config.setSrcProjectJavaPath(dir + "/src/main/java/com");
        config.setSrcProjectResourcePath(dir + "/src/main/resources");
        return config;
    }

    @Test
    void convertCopiesEachMoldsFilesIntoANewModuleFolderEachRun() {
        // Module "shop" declares mold "User" with an extra file util/UserUtil.java, a lowercase
        // mold "order" with none, and one shared file common/BaseEntity.java.
        FileUtil.writeUtf8String("<root><module name=\"shop\"><molds>"
                + "<mold name=\"User\"><file path=\"util/UserUtil.java\"/></mold><mold name=\"order\"/>"
                + "</molds><copy><file path=\"common/BaseEntity.java\"/></copy></module></root>",
                new File(dir, "module-info/moduleConfig.xml"));
        // Source files use "Order" although the mold is named "order". With "vo", for example,
        // this writes src/main/java/com/vo/shop/Ordervo.java.
        for (String mold : new String[]{"User", "Order"}) {
            for (String packageName : PACKAGES) {
                write("src/main/java/com/" + packageName + "/shop/" + mold + packageName + ".java");
            }
            write("src/main/resources/mapper/" + mold + "Mapper.xml");
        }
        write("src/main/java/com/result/ResultStatus.java");
        write("src/main/java/com/util/UserUtil.java");
        write("src/main/java/com/common/BaseEntity.java");
        write("module-info/module-info.xml");
        write("module-info/User/mold-info.xml");
        write("module-info/order/mold-info.xml");

        ConvertConfig config = config();
        ConvertModule.convert(config);
        // Second run with the same config, checked below to land beside the first rather than over
        // it.
        ConvertModule.convert(config);

        File module = new File(dir, "out/shop");
        assertTrue(new File(module, "module-info.xml").isFile());
        // Each pair is the mold folder name and the prefix its copied files carry, so "order"
        // expects files starting with "Order".
        String[][] molds = {{"User", "User"}, {"order", "Order"}};
        for (String[] mold : molds) {
            File moldFolder = new File(module, mold[0]);
            for (String packageName : PACKAGES) {
                // Comparing whole listings proves each package folder holds exactly one file, the
                // one for its own mold.
                assertArrayEquals(new String[]{mold[1] + packageName + ".java"},
                        new File(moldFolder, "java/" + packageName + "/shop").list());
            }
            assertArrayEquals(new String[]{mold[1] + "Mapper.xml"}, new File(moldFolder, "resources/mapper").list());
            // result/ResultStatus.java is expected in every mold folder, although no mold lists
            // it.
            assertTrue(new File(moldFolder, "java/result/ResultStatus.java").isFile());
            assertTrue(new File(moldFolder, "mold-info.xml").isFile());
        }
        assertTrue(new File(module, "User/java/util/UserUtil.java").isFile());
        // An extra file goes only to the mold that declares it.
        assertFalse(new File(module, "order/java/util").exists());
        // Files under copy land in a base folder of their own, not in any mold.
        assertArrayEquals(new String[]{"BaseEntity.java"}, new File(module, "base/java/common").list());

        // The second run's module folder is suffixed "(1)".
        assertTrue(new File(dir, "out/shop(1)/order/java/controller/shop/Ordercontroller.java").isFile());
        assertTrue(new File(dir, "out/shop(1)/base/java/common/BaseEntity.java").isFile());
        // Two runs must produce exactly two module folders.
        assertFalse(new File(dir, "out/shop(2)").exists());
    }

    @Test
    void convertSkipsThePackageFoldersTheModuleLacks() {
        // Only a controller stub exists for User, so convert has to cope with the missing form,
        // mapper, model, service and vo folders.
        FileUtil.writeUtf8String("<root><module name=\"shop\"><molds><mold name=\"User\"/></molds><copy/></module></root>",
                new File(dir, "module-info/moduleConfig.xml"));
        write("src/main/java/com/controller/shop/UserController.java");
        write("src/main/resources/mapper/UserMapper.xml");
        write("src/main/java/com/result/ResultStatus.java");
        write("module-info/module-info.xml");
        write("module-info/User/mold-info.xml");

        ConvertModule.convert(config());

        assertTrue(new File(dir, "out/shop/User/java/controller/shop/UserController.java").isFile());
        assertTrue(new File(dir, "out/shop/User/mold-info.xml").isFile());
    }
}
