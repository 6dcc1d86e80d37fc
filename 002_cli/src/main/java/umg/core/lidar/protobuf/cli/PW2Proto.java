/*
 * Converts pairs of PulseWaves pulse (.pls) and waves (.wvs) files from an input directory into
 * segmented protocol buffer files (.pwmsg). run parses the options and reads a JSON metadata file
 * for the target offset, scale and flight-ID map. It then submits one ProcessFile task per pulse
 * file to a fixed thread pool. Each task reads the pulse header and its VLRs, then walks the
 * pulses in order while reading the matching waves. It converts each pulse to a PulseP message and
 * writes a PWListP every segmentSize pulses. run waits on each future and prints how many files
 * succeeded.
 */
package umg.core.lidar.protobuf.cli;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.lang.mutable.MutableLong;
import org.apache.log4j.Logger;
import org.json.JSONObject;

import umg.core.common.Executable;
import umg.core.common.file.FileNameHelper;
import umg.core.common.string.StringHelper;
import umg.core.lidar.metadata.LASMetadata;
import umg.core.lidar.protobuf.pulsewaves.PWProtos;
import umg.core.lidar.protobuf.pulsewaves.PWUtils;
import umg.core.lidar.pulsewaves.PHeader;
import umg.core.lidar.pulsewaves.PVariableLengthRecord;
import umg.core.lidar.pulsewaves.PulseDescriptor;
import umg.core.lidar.pulsewaves.PulseRecord;
import umg.core.lidar.pulsewaves.WHeader;
import umg.core.lidar.pulsewaves.Waves;

/**
 * run returns 1 only when the metadata file cannot be read; otherwise it returns 0, however many
 * files failed.
 */
public class PW2Proto implements Executable {
    
    /////////////
    ///Constants
    
    //Name
    public static final String NAME = "PW2PROTO";
    
    //Logger
    static final Logger LOGGER = Logger.getLogger(PW2Proto.class);
    
    //Pulse wave (PW) format-related
    public static final String PLS_FILE_EXTENSION = "pls";
    /**
     * Used as a bare suffix of lowercased names, so the filter compares without the dot, while
     * outputFileName strips the extension plus one character for the dot.
     */
    public static final String WVS_FILE_EXTENSION = "wvs";
    public static final String PWMSG_FILE_EXTENSION = "pwmsg";
    
    
    //////////
    //Launcher
    public static void main(String[] args) {
        // The process exit code is run's return value.
        Executable prog = new PW2Proto();
        int err = prog.run(args);
        System.exit(err);
    }

    @Override
    public int run(String[] args) {
        // parseArgs exits the process on a parse error, so cmd is non-null when it returns.
        CommandLine cmd = parseArgs(args);
        //Input and output parameters
        File inDir = new File(cmd.getOptionValue("i"));
        File outDir = new File(cmd.getOptionValue("o"));

        //Offset and scale
        double[] offset;
        double[] scale;
        Map<String, Integer> flightIDs;
        //Read metadata file
        try {
            String metaFN = cmd.getOptionValue("meta_file");
            String jsMetaStr = new String(Files.readAllBytes(Paths.get(metaFN)));
            JSONObject jsMeta = new JSONObject(jsMetaStr);
            //Parse the metadata JSON object
            LASMetadata lasMetadata = LASMetadata.parseFromJSON(jsMeta);
            // offset and scale are used as four-element X, Y, Z, T arrays by index 0 to 3 when the
            // protobuf builder is filled.
            offset = lasMetadata.readOffset();
            LOGGER.debug("Offset: " + StringHelper.formatPointCoordinates(offset));
            scale = lasMetadata.readScale();
            LOGGER.debug("Scale: " + StringHelper.formatPointCoordinates(scale));
            flightIDs = lasMetadata.readFlightIDMap();
            LOGGER.debug(String.format("Flight ID map contains %d entries.", flightIDs.size()));
        } catch (IOException ex) {
            LOGGER.error(ex);
            return 1;
        }

        
        //Segment size
        int segmentSize = Integer.parseInt(cmd.getOptionValue("segment"));
        
        //Thread
        int noThreads;
        if (cmd.hasOption("threads")) {
            noThreads = Integer.parseInt(cmd.getOptionValue("threads"));
        } else {
            // With no threads option, the pool gets one thread per available processor.
            noThreads = Runtime.getRuntime().availableProcessors();
        }

        
        //Read all files in our input dir
        File[] plsFiles = inDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Lowercasing the name lets both "PLS" and "pls" suffixes match.
                return name.toLowerCase().endsWith(PLS_FILE_EXTENSION);
            }
        });
        
        //Executor
        ExecutorService executorService;
        // Each task handles a whole file, so at most noThreads files are converted at once.
        executorService = Executors.newFixedThreadPool(noThreads);

        //We gather the constructed point files in a set
        Set<Future<Integer>> outputFiles = new HashSet<>();

        //Loop through all input files
        for (File plsFile : plsFiles) {
            File wvsFile;
            // Stays 0 when no flight tag matches the file name.
            int sourceID = 0;
            try {
                // Only the path is built here; a missing waves file surfaces when ProcessFile
                // opens it and returns -1.
                wvsFile = new File(FileNameHelper.replaceFileExtension(plsFile.getCanonicalPath(), WVS_FILE_EXTENSION));
            } catch (IOException ex) {
                LOGGER.error(String.format("Cannot find waves file for %s", plsFile.getName()));
                continue;
            }
            
            // Without a cursor, the first metadata key found as a case-insensitive substring of
            // the file name wins, and if several keys match, the map's iteration order decides
            // which; e.g. key "A03" matches "flight_a03_001.pls".
            if (!cmd.hasOption("flight_tag_cursor")) {
                Set<String> tags = flightIDs.keySet();
                for(String flightTag : tags){
                    if (plsFile.getName().toLowerCase().contains(flightTag.toLowerCase())){
                        sourceID = flightIDs.get(flightTag);
                        break;
                    }
                }
            } else {
                // For example, cursor values 7 and 10 on "survey_f12_x.pls" take characters 7 to
                // 9, giving the tag "f12".
                String[] flightTagCursorStr = cmd.getOptionValues("flight_tag_cursor");
                // Begin index is inclusive and end index is exclusive, and the tag is lowercased,
                // so the metadata keys must be lowercase; an unknown tag leaves the source ID 0.
                String flightTag = plsFile.getName().substring(Integer.parseInt(flightTagCursorStr[0]), Integer.parseInt(flightTagCursorStr[1])).toLowerCase();
                sourceID = flightIDs.getOrDefault(flightTag, 0);
            }
            
            LOGGER.debug(String.format("File source ID: %d", sourceID));
            
            //For each file, in parallel:
            //1. Process each pulse and write to a file per each segment
            Future<Integer> future = executorService.submit(new ProcessFile(plsFile, wvsFile, outDir, sourceID, offset, scale, segmentSize));
            // Futures are kept so that run can wait for every task after all have been submitted.
            outputFiles.add(future);
        }

        int successful = 0;
        for (Future<Integer> fileValue : outputFiles) {
            try {
                // get blocks until the task ends, and max drops the -1 returns; e.g. tasks
                // returning 1, 0 and -1 give successful = 1 and print "1/3".
                successful += Math.max(0, fileValue.get());
            } catch (InterruptedException | ExecutionException ex) {
                // A task that threw is logged and not counted as a success.
                LOGGER.error(ex);
            }
        }

        // Called after every future has been read, so all tasks have already finished.
        executorService.shutdown();
        System.out.println(String.format("Complete processing %d/%d files", successful, outputFiles.size()));

        return 0;

    }

    /**
     * Converts one pulse/waves file pair; every task is given the same offset and scale arrays
     * from run.
     */
    class ProcessFile implements Callable {

        File plsFile;
        File wvsFile;
        File outDir;
        int sourceID;
        double[] offset;
        double[] scale;
        int segmentSize;

        ProcessFile(File plsFile, File wvsFile, File outDir, int sourceID, double[] offset, double[] scale, int segmentSize) {
            this.plsFile = plsFile;
            this.wvsFile = wvsFile;
            this.outDir = outDir;
            this.sourceID = sourceID;
            this.offset = offset;
            this.scale = scale;
            this.segmentSize = segmentSize;
        }

        @Override
        public Integer call() {
            // Kept to reopen the waves file when a pulse points somewhere other than the current
            // waves cursor.
            String plsFN = plsFile.getAbsolutePath();
            LOGGER.info(String.format("Processing %s", plsFile.getAbsolutePath()));
            System.out.println(String.format("Processing %s", plsFile.getAbsolutePath()));
            
            //Initialize the input streams
            BufferedInputStream plsIS = null;
            BufferedInputStream wvsIS;
            
            try {
                plsIS = new BufferedInputStream(new FileInputStream(plsFile));
                wvsIS = new BufferedInputStream(new FileInputStream(wvsFile));
            } catch (IOException ex) {
                LOGGER.error(ex, ex);
                // The pulse stream is already open when only the waves file fails.
                if (plsIS != null) {
                    try {
                        plsIS.close();
                    } catch (IOException closeEx) {
                    }
                }
                return -1;
            }
            
            
            // The cursors count the bytes read from each stream; wvsCursor is compared to each
            // pulse's offset to waves, so it must match what has been consumed from wvsIS.
            MutableLong plsCursor = new MutableLong(0);
            MutableLong wvsCursor = new MutableLong(0);
            
            //Parse the header
            PHeader plsHeader = new PHeader();
            // The header must be read first, because the VLRs follow it on the same stream and
            // cursor.
            plsHeader.parse(plsIS, plsCursor);

            //Cache header XYZT offset
            double currentOffset[] = {plsHeader.readXOffset(),
                plsHeader.readYOffset(),
                plsHeader.readZOffset(),
                plsHeader.readTOffset()};

            //Cache header XYZT scale
            double currentScale[] = {plsHeader.readXScaleFactor(),
                plsHeader.readYScaleFactor(),
                plsHeader.readZScaleFactor(),
                plsHeader.readTScaleFactor()};

            //Look through VLRs
            int noVLRs = (int) plsHeader.readNumberOfVariableLengthRecords();
            
            //Pulse descriptors
            HashMap<Integer, PulseDescriptor> pulseDescriptors = new HashMap<>();
            
            // Every VLR is parsed even when it is skipped, which keeps the pulse stream positioned
            // at the first pulse record.
            for (int i = 0; i < noVLRs; i++) {
                PVariableLengthRecord vlr = new PVariableLengthRecord();
                vlr.parse(plsIS, plsCursor);
                int recordID = (int) vlr.readRecordID();

                // Skip RecordIDs in the 300001-300254 range
                if ((recordID >= 300001) && (recordID < 300255)) {
                    continue;
                }

                // Descriptors are keyed by recordID minus 200000, e.g. record 200003 becomes key
                // 3, matched later against each pulse's descriptor index.
                if ((recordID >= 200001) && (recordID < 200255)) {
                    PulseDescriptor pulseDescriptor = new PulseDescriptor();
                    pulseDescriptor.parse(vlr.readData());
                    pulseDescriptors.put(recordID - 200000, pulseDescriptor);
                } else if ((recordID >= 100001) && (recordID < 100255)) {
                    continue;
                } else {
                    // Unrecognised records are only logged; their bytes were already consumed by
                    // parse.
                    LOGGER.warn(String.format("No support for vlr #%d", recordID));
                }
            }

            WHeader wvsHeader = new WHeader();
            // Parsing the waves header advances wvsCursor, so the first pulse's offset to waves
            // can match it without a reset.
            wvsHeader.parse(wvsIS, wvsCursor);

            long noPulses = plsHeader.readNumberOfPulses();
            long plsFormat = plsHeader.readPulseFormat();
            long plsSize = plsHeader.readPulseSize();

            //Initialize a pulse
            PulseRecord pls = PulseRecord.createPulseRecord((int) plsFormat);

            //Initialize pulse buffer
            //Pulses are gathered in a buffer and eventually written out to proto files
            PWProtos.PWListP.Builder pwListBuilder = PWProtos.PWListP.newBuilder();

            // These come from the metadata, not the file header, and clearPulse later removes only
            // the pulses, so every segment file carries the same offset and scale.
            pwListBuilder
                    .setXOffset(offset[0]).setYOffset(offset[1]).setZOffset(offset[2]).setTOffset(offset[3])
                    .setXScale(scale[0]).setYScale(scale[1]).setZScale(scale[2]).setTScale(scale[3]);

            int fileIdx = 0;
            int plsIdx = 0; //Pulse cursor

            try {
                // The first segment goes to index 0, e.g. "flight1.pls" writes
                // "<out>/flight1-0.pwmsg".
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outputFileName(outDir, plsFile.getName(), fileIdx)));

                // Exactly noPulses records are read, as given in the header.
                while (plsIdx < noPulses) {

                    // Passing plsSize makes each record consume the header's pulse size in bytes.
                    pls.parse(plsIS, plsCursor, plsSize);
                    int pulseDescriptorIndex = pls.readPulseDescriptorIndex();
                    long offsetToWaves = pls.readOffsetToWaves();

                    //Mismatched cursor?
                    if (offsetToWaves != wvsCursor.longValue()) {
                        //Reopen the waves file and skip to the pulse's waves
                        try {
                            // This also handles waves that are not stored in pulse order, at the
                            // cost of reopening the file.
                            LOGGER.warn("Cursor misplaced, waves input stream reset.");
                            //Reset waves file stream
                            wvsIS.close();
                            wvsIS = new BufferedInputStream(new FileInputStream(FileNameHelper.replaceFileExtension(plsFN, WVS_FILE_EXTENSION)));
                            // skip may move fewer bytes than asked, and the assert below is
                            // checked only when assertions are enabled.
                            long jump = wvsIS.skip(offsetToWaves);
                            assert (jump == offsetToWaves);
                            // A new cursor object replaces the old one, and later waves parses
                            // advance it from offsetToWaves.
                            wvsCursor = new MutableLong(offsetToWaves);
                        } catch (IOException ex) {
                            LOGGER.error(ex, ex);
                            return -1;
                        }
                    }

                    //Get pulse descriptor
                    PulseDescriptor pulseDescriptor = pulseDescriptors.get(pulseDescriptorIndex);
 
                    Waves waves = new Waves();
                    // The pulse's descriptor tells the waves parser how to read this pulse's
                    // samples.
                    waves.parse(wvsIS, wvsCursor, pulseDescriptor);

                    //Pulse to PulseProtos
                    PWProtos.PulseP plsP = PWUtils.pw2PulseP(pls, waves, pulseDescriptor, currentOffset, currentScale, offset, scale, sourceID);
                    // The converter receives both this file's header offset and scale and the
                    // metadata ones, plus the flight source ID.
                    pwListBuilder.addPulse(plsP);

                    //Save pulses that has been parsed thus far at every segment
                    if (++plsIdx % segmentSize == 0 && plsIdx < noPulses) {

                        // The plsIdx < noPulses guard avoids an empty trailing file: with 2500
                        // pulses and segment 1000, files 0 and 1 are written here and the last 500
                        // go to file 2, while with 2000 pulses file 1 takes pulses 1001 to 2000 in
                        // the final write.
                        LOGGER.info(String.format("%s: Processed %d pulses", plsFile.getName(), plsIdx));
                        // Building the message snapshots the pulses, and clearing them afterwards
                        // keeps memory bounded to one segment.
                        pwListBuilder.build().writeTo(bos);
                        pwListBuilder.clearPulse();
                        
                        //Closes previous file before opening a new handle
                        bos.close();
                        // The last segment is not flushed here: the final write below holds the rest.
                        bos = new BufferedOutputStream(new FileOutputStream(outputFileName(outDir, plsFile.getName(), ++fileIdx)));
                    }
                }
                
                //Write out the rest in the buffer
                pwListBuilder.build().writeTo(bos);
                //Resets the builder
                pwListBuilder.clearPulse();
                
                // Closing bos flushes the buffered last segment to disk.
                bos.close();
                plsIS.close();
                wvsIS.close();
                
            } catch (IOException ex) {
                LOGGER.error(ex);
                // Return codes: 1 on success, 0 when writing fails, -1 when the inputs cannot be
                // opened or the waves stream cannot be reset; run counts the successes.
                return 0;
            }
            // plsIdx equals noPulses here, because the loop only ends once every pulse has been
            // read.
            System.out.println(String.format("Finished processing %d pulses of %s", plsIdx, plsFile.getAbsolutePath()));
            return 1;

        }

    }

    /**
     * No option is marked required, so a missing i, o, meta_file or segment is not caught here; on
     * a parse error, help is printed and the process exits with -1.
     */
    private static CommandLine parseArgs(String[] args) {
        Options options = new Options();

        Option o;
        o = new Option("i", "input", true, "input directory");
        options.addOption(o);

        o = new Option("o", "output", true, "output directory");
        options.addOption(o);

        // Read JSON meta info (for offset, scale)
        o = new Option("meta_file", true, "metadata of the dataset");
        options.addOption(o);
         
        // Segment size
        o = new Option("segment", "segment_size", true, "number of pulses per a GPB file segment");
        options.addOption(o);
        
        // Flight tag position in file name
        o = new Option("flight_tag_cursor", true, "flight tag indices in file name (required only if flight_id_definition is specified)");
        o.setRequired(false);
        // Two values are expected, the begin and end index that run reads with getOptionValues.
        o.setArgs(2);
        options.addOption(o);
        
        // Threads
        o = new Option("threads", true, "number of threads");
        o.setRequired(false);
        options.addOption(o);

        CommandLineParser parser = new PosixParser();
        CommandLine cmd = null;
        try {
            cmd = parser.parse(options, args);
        } catch (Exception e) {
            System.err.println("ERROR: " + e.getMessage() + "\n");
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp(NAME + " ", options, true);
            System.exit(-1);
        }

        return cmd;
    }
    
    /**
     * The last four characters (dot plus "pls") are removed from the input name, e.g. outDir
     * /data/out, "f1_strip.pls" and index 2 give "/data/out/f1_strip-2.pwmsg".
     */
    private static String outputFileName(File outDir, String plsFN, int fileIdx) {
        return String.format("%s/%s-%d.%s", outDir.getAbsolutePath(), plsFN.substring(0, plsFN.length() - (PLS_FILE_EXTENSION.length() + 1)), fileIdx, PWMSG_FILE_EXTENSION);
    }

}
