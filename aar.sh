#!/usr/bin/env bash
# Android libraries for a plain Maven build. Called by maven-antrun-plugin (generate-sources) with:
#   $1 Maven's test class path, $2 local repository, $3 mvn launcher.
# 1. Maven collects the graph of the "aars" profile (POMs only; AAR POMs mix jar/aar types, so no resolution).
# 2. Highest version per groupId:artifactId wins (as in Gradle); the file type comes from the POM's packaging.
# 3. Those artifacts are fetched and their classes unzipped into target/classes (test scope: target/test-classes).
# 4. aapt builds R classes for the app and every library package, and the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
CP=$1 REPO=$2 MVN=${3:-mvn}
T=target/aar
M="$MVN -q -B -Dmaven.repo.local=$REPO"
DEP=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
if [ ! -f $T/done ] || [ pom.xml -nt $T/done ]; then
  rm -rf $T && mkdir -p $T/x target/classes target/test-classes
  $M -Paars $DEP:tree -DoutputFile=$T/tree.txt
  sed 1d $T/tree.txt | sed 's/^[-+|\\ ]*//; s/ .*//' | awk -F: 'NF==5 {print $1":"$2, $4, $5}' | sort -V |
    awk '{v[$1]=$2; if ($3!="test") c[$1]=1} END {for (k in v) print k, v[k], (k in c) ? "compile" : "test"}' |
  while read -r ga v s; do
    g=${ga%%:*} a=${ga#*:} d=$REPO/${g//.//}/$a
    case ":$CP:" in *"$d/"*) continue ;; esac          # already on Maven's class path
    p=$(sed -n 's:.*<packaging>\(.*\)</packaging>.*:\1:p' "$d/$v/$a-$v.pom" | head -1)
    case $p in pom) continue ;; aar) ;; *) p=jar ;; esac
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$p</type><scope>$s</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done > $T/deps.xml
  echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>$(cat $T/deps.xml)</dependencies></project>" > $T/pom.xml
  $M -f $T/pom.xml $DEP:copy-dependencies -DoutputDirectory=lib -Dmdep.useSubDirectoryPerScope=true
  for f in $T/lib/*/*; do
    case $f in */test/*) out=target/test-classes ;; *) out=target/classes ;; esac
    jars=$f
    if [[ $f == *.aar ]]; then
      x=$T/x/$(basename "$f" .aar); unzip -qo "$f" -d "$x"; jars=$(ls "$x"/classes.jar "$x"/libs/*.jar 2>/dev/null || true)
    fi
    for j in $jars; do unzip -qo "$j" -d $out; done
  done
  find target/classes target/test-classes -name module-info.class -delete
  touch $T/done
fi
# R classes + resource apk with Debian's aapt (v1): it wants <item type="id"> instead of <id>, and its
# framework-res is Android 10, so attrs added later (android:lStar, API 31) are dropped.
rm -rf $T/r && mkdir -p $T/r
sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' $T/x/*/res/values*/*.xml
RES=() PKGS=()
for x in $T/x/*; do
  [ -d "$x/res" ] && RES+=(-S "$x/res")
  [ -s "$x/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
javac -nowarn -d target/classes $(find $T/r -name R.java)
