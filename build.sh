#!/bin/sh
set -e
for artifact in org.yaml:snakeyaml:2.2 net.md-5:bungeecord-chat:1.21-R0.4; do
	mvn -B -q dependency:copy -Dartifact=$artifact -DoutputDirectory=target/lib
done
javac -d target/stubs -cp "target/lib/*" $(find stubs -name '*.java')
javac -d target/classes -cp "target/stubs:target/lib/*" $(find src -name '*.java')
cp src/main/resources/* target/classes
jar cf target/chatformat.jar -C target/classes .
line=$(java -Dfile.encoding=UTF-8 -cp "target/chatformat.jar:target/stubs:target/lib/*" org.bukkit.plugin.java.JavaPlugin '&c[Op] ' Ann 1%)
echo
[ "$line" = "§c[Op] Ann§7: §f1%" ] || { echo "got: $line"; echo "0 passed, 1 failed"; exit 1; }
echo "1 passed, 0 failed"
