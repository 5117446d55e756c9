#!/usr/bin/env bash
# Stand-in for the phone: runs the built app (target/classes, after `mvn -B install`) on the device
# stand-in, which prints the current page and reads commands from standard input (or the file given
# as the first argument). Settings: environment variables UNI_APP_MAIN, UNI_APP_ROOT,
# UNI_STORAGE_DIR, UNI_FILES_DIR, UNI_DEVICE_IDLE, UNI_DEVICE_TIMEOUT (or -Duni.… in JAVA_OPTS).
set -e
cd "$(dirname "$0")"
cp=target/device.classpath
if [ ! -s "$cp" ] || [ app.xml -nt "$cp" ] || [ pom.xml -nt "$cp" ]; then
  mvn -o -q -f app.xml dependency:build-classpath -Dmdep.outputFile="$cp" -Dmdep.includeScope=compile >&2
fi
exec java $JAVA_OPTS -cp "target/classes:$(cat "$cp")" io.dcloud.uniapp.device.DeviceKt "$@"
