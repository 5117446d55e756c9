#!/usr/bin/env bash
# Starts the program after a build (`mvn -B install`): the shop server stand-in on this machine and
# the app on the device stand-in, on its entry page. The device prints the current page and reads
# commands from standard input (or from the file given as the first argument); the server's lines
# (SMS codes among them) go to standard error.
# Settings: SHOP_SERVER_PORT (default 18080); the device's UNI_* settings (see README), or -D… in JAVA_OPTS;
# APP_CLASSES and SHOP_SERVER_JAR run a copy of the built app and server instead of target/.
set -e
cd "$(dirname "$0")"
port=${SHOP_SERVER_PORT:-18080}
java -Dshop.server.port="$port" -jar "${SHOP_SERVER_JAR:-stubs/server/target/shop-server-1.0.jar}" >&2 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 100); do
  (exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null && break
  sleep 0.1
done
cp=target/device.classpath
if [ ! -s "$cp" ] || [ app.xml -nt "$cp" ] || [ pom.xml -nt "$cp" ]; then
  mvn -o -q -f app.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.outputFile="$cp" -Dmdep.includeScope=compile >&2
fi
SHOP_SERVER_URL=http://127.0.0.1:$port java $JAVA_OPTS -cp "${APP_CLASSES:-target/classes}:$(cat "$cp")" io.dcloud.uniapp.device.DeviceKt "$@"
