package com.calvarex.newclaercandy;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.IntMap;

/** The table of audio paths: a CSV file with a header line, then one "id,path" a line. */
public class CsvData {
    private final IntMap<String> audioPaths = new IntMap<>();

    public CsvData(FileHandle file) {
        String[] lines = file.readString("UTF-8").trim().split("\r?\n");
        for (int i = 1; i < lines.length; i++) {
            String[] cells = lines[i].split(",");
            this.audioPaths.put(Integer.parseInt(cells[0].trim()), cells[1].trim());
        }
    }

    public String getAudioPath(int id) {
        return this.audioPaths.get(id);
    }
}
